/*
 * Holds one payment mode's ids, type name and gateway, without JSON key annotations.
 */
package com.eltabex.workshop.models.packageCart

class PaymentModeInfo {
    var id: String = ""
    var paymentTypeName: String = ""
    var paymentTypeId: String = ""
    var paymentGateway: String = ""
}
