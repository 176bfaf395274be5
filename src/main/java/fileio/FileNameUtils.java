package fileio;

import b0.b_2;

import java.io.File;

import ob.m_2;

public class FileNameUtils extends b_2 {
    /** Returns the file name up to its last dot. */
    public static final String fileStem(File file) {
        // getName() gives only the final path segment, so dots in directory names never count.
        return m_2.I0(file.getName(), ".", null, 2);
    }
}
