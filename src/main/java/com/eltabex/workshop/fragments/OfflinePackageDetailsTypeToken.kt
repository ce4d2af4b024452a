/*
 * A Gson TypeToken that fixes OfflinePackageDetailsInfo as the target type for JSON
 * deserialization.
 */
package com.eltabex.workshop.fragments

import com.google.gson.reflect.TypeToken
import com.eltabex.workshop.models.offlineCart.OfflinePackageDetailsInfo

class OfflinePackageDetailsTypeToken : TypeToken<OfflinePackageDetailsInfo>()
