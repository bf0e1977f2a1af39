/*
 * Wraps one downloaded file and gives its name and extension.
 */
package com.bravirix.newmu.mu.model;

import java.io.File;

public class DownloadedModel {
    private File file;

    public DownloadedModel(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    public String getFileName() {
        return file.getName();
    }

    public String getExtenstion() {
        String name = file.getName();
        // With no dot, lastIndexOf gives -1 and the whole name comes back; song.mp3 gives mp3.
        return name.substring(name.lastIndexOf('.') + 1);
    }
}
