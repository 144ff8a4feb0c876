/*
 * The three sender limits a Sender annotation can name. ANY is the default.
 */
package me.mylogo.myemojis.command;

public enum SenderType {
    PLAYER_ONLY, CONSOLE_ONLY, ANY
}
