/*
 * Mutable holder of an optional title, a message and a Calendar due date.
 */
package com.jalrodex.mobs.art.pixel

import java.util.Calendar

class WorkItem(
    var title: String?,
    var message: String,
    var dueDate: Calendar
)
