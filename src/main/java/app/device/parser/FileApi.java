package app.device.parser;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import io.reactivex.rxjava3.core.Single;

import java.io.File;

import util.Optional2;

import lc.FileItem;
import lc.FileListItem;

public interface FileApi {

    boolean isAvailable();

    /**
     * Callers must check for null before using the returned directory.
     */
    @Nullable
    File getDirectory();

    @NotNull
    Single<Optional2<FileListItem>> requestFileList();

    @NotNull
    Single<Optional2<FileItem>> requestFile();
}
