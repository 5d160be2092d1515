package app.device.parser;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import io.reactivex.rxjava3.core.Single;

import java.io.File;

import util.Optional;

import app.model.GpsLocation;
import lc.FileListItem;

/** What the app hands the GPS hot start: the EPO files to fetch and the phone's location. */
public interface FileApi {

    boolean isDebugMode();

    /**
     * Callers must check for null before using the returned directory.
     */
    @Nullable
    File cacheDir();

    @NotNull
    Single<Optional<FileListItem>> observeEpoInfo();

    @NotNull
    Single<Optional<GpsLocation>> observeLocation();
}
