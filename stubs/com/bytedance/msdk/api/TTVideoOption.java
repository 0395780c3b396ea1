// Stand-in for the GroMore SDK's video option.
package com.bytedance.msdk.api;

public class TTVideoOption {

    public static class Builder {
        public TTVideoOption build() {
            return new TTVideoOption();
        }
    }
}
