// Stand-in for the Luban image-compression library (not served here): the listener its callers implement.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
