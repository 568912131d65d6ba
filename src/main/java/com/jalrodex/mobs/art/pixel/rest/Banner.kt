package com.jalrodex.mobs.art.pixel.rest

/**
 * A banner row of the mod list.
 */
class Banner : BaseModel()
