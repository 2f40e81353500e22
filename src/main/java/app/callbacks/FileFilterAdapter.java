package app.callbacks;

import com.chartboost.sdk.impl.q6_2$f;

import java.io.File;
import java.io.FileFilter;

public final class FileFilterAdapter implements FileFilter {
    @Override
    public final boolean accept(File file) {
        boolean accepted;
        accepted = q6_2$f.a(file);
        return accepted;
    }
}
