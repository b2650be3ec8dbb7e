// Stand-in for AndroidX view binding's runtime interface (androidx.databinding:viewbinding): the
// hand-kept binding classes in com.xm.favorite_id_photo.databinding implement it, and Central serves
// no build of it that aapt and this build can take.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
