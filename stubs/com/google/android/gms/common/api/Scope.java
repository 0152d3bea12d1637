package com.google.android.gms.common.api;

/**
 * Stand-in for the Play services Scope: an OAuth scope named by its string; equal names are
 * equal scopes.
 */
public class Scope {

    private final String name;

    public Scope(String name) {
        // No check that the name is non-empty, unlike Play services' Scope constructor.
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Scope && ((Scope) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
