/*
 * An immutable record of four values fixed in the constructor. It offers no getters, so its
 * toString, which prints all four, is the only way to read them.
 */
package com.alibaba.aliagentsdk.domain;

/** A downloaded map file as the map page lists it. */
public class FileInfo {
    private final String name;
    private final long size;
    private final String path;
    private final long lastModified;

    public FileInfo(String name, long size, String path, long lastModified) {
        this.name = name;
        this.size = size;
        this.path = path;
        this.lastModified = lastModified;
    }

    @Override
    public String toString() {
        return "FileInfo{name=" + name + ", size=" + size + ", path=" + path + ", lastModified=" + lastModified + "}";
    }
}
