package bridge;

import android.view.View;

// How a template talks back to ActHost.
public interface NotifyListener {
    void onStartFinished();

    void onLayoutResource(int res);

    void onContentView(View view);
}
