package com.jalrodex.mobs.art.pixel.rest

/**
 * A row of the mod list: a Mod, a Banner or a NativeBanner.
 */
open class BaseModel
