/*
 * Reports a peripheral's status as an integer code; the nested StatusCode annotation marks that
 * parameter and lists the known codes, but the annotation itself does not restrict the value.
 */
package brarenex

import brarenex.PeripheralType

/**
 * 外设状态
 */
class PeripheralStatus(
    /**
     * 外设引用
     */
    val peripheral: PeripheralType,
    @StatusCode val statusCode: Int) {


    /**
     *  返回的状态码
     */
    @Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD)
    @Retention(AnnotationRetention.BINARY)
    annotation class StatusCode {
        companion object {
            const val CODE_0 = 0
            const val CODE_1 = 1
            const val CODE_2 = 2
            const val CODE_3 = 3
            const val CODE_4 = 4
            /**
             * 255 is the largest value an unsigned byte can hold.
             */
            const val CODE_MAX = 255
        }
    }
}
