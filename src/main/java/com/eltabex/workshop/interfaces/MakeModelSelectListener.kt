/*
 * Callback that returns a chosen make's id, name and image, with the model ids and model names
 * each packed into one String.
 */
package com.eltabex.workshop.interfaces

interface MakeModelSelectListener {
    fun onSelected(
        selectedMakeID: String,
        selectedMakeName: String,
        selectedModelIDs: String,
        selectedModelNames: String,
        selectedMakeImage: String
    )
}
