package app.callback;

import app.repository.ContextHolder;
import com.mapbox.search.ResponseInfo;
import com.mapbox.search.SearchCallback;
import com.mapbox.search.result.SearchResult;
import java.util.List;

/**
 * Resumes the suspended reverse geocoding call with the best (first) result, or with null when
 * nothing was found or the request failed.
 */
public final class ReverseGeocodeCallback implements SearchCallback {
    /**
     * Its context is resumed exactly once for each result or error delivered here.
     */
    public final ContextHolder holder;

    public ReverseGeocodeCallback(ContextHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onResults(List<SearchResult> results, ResponseInfo responseInfo) {
        // An empty list resumes with null, just as an error does. The caller cannot tell "nothing
        // found" from "failed".
        holder.context.resumeWith(results.isEmpty() ? null : results.get(0));
    }

    @Override
    public void onError(Exception e) {
        // The exception is not passed on; only null reaches the caller.
        holder.context.resumeWith(null);
    }
}
