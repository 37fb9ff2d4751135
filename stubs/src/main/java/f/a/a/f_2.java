/*
 * Stand-in for Luban's OnCompressListener, under its short names: a() onStart,
 * a(File) onSuccess, onError(Throwable).
 */
package f.a.a;

import java.io.File;

public interface f_2 {
    void a();

    void a(File file);

    void onError(Throwable e);
}
