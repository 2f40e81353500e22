/*
 * Implements Adapter by holding the given f8 object in a public final field.
 */
package adapter;

import com.chartboost.sdk.impl.f8;

public final class AdapterWrapper implements Adapter {

    public final f8 delegate;

    public AdapterWrapper(f8 delegate) {
        this.delegate = delegate;
    }
}
