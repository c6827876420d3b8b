package com.base.library.manager;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Glide's application module: from it Glide's annotation processor generates GlideApp in this
 * package. Options come from Glide's defaults; the manifest holds no Glide modules to parse.
 */
@GlideModule
public final class BaseAppGlideModule extends AppGlideModule {
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
