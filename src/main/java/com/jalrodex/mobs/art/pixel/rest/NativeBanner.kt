package com.jalrodex.mobs.art.pixel.rest

import com.jalrodex.mobs.art.pixel.databinding.FragmentListBinding

/**
 * A native ad row of the mod list; it keeps the list's binding, whose progress bar shows while
 * the row's ad loads.
 */
class NativeBanner(var bindingFragment: FragmentListBinding) : BaseModel()
