package me.mylogo.myemojis.command;

public class ArgumentParser {
    private final String[] args;

    public ArgumentParser(String[] args) {
        this.args = args;
    }

    public boolean hasExactly(int count) {
        return args.length == count;
    }

    /** Reads argument number index as a whole number, counting from 1. */
    public int getInt(int index) {
        // Index 1 reads args[0]. An index of 0 or past the last argument throws, and so does text
        // that is not a whole number.
        return Integer.parseInt(args[index - 1]);
    }
}
