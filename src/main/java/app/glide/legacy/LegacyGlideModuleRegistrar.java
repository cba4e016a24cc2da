package app.glide.legacy;

@Deprecated
public interface LegacyGlideModuleRegistrar extends LegacyRegistrar, LegacyGlideModule {}
