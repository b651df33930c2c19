/*
 * One content mapping entry: code, content code, description, message and three disclaimer
 * variants, all nullable and defaulting to null. content_code keeps its snake_case property name
 * instead of using an annotation.
 */
package com.garvanix.android.models

import java.io.Serializable

data class ViewPinContentMapping(val code: String? = null,
                                 val content_code: String? = null,
                                 val description: String? = null,
                                 val message: String? = null,
                                 val disclaimer: String? = null,
                                 val disclaimerv2: String? = null,
                                 val disclaimerv3: String? = null
):Serializable {

}
