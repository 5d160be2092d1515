/*
 * Pairs a peripheral with an integer request type whose known values are the constants in the
 * nested annotation.
 */
package brarenex

import brarenex.PeripheralType

/**
 * 连接外设时的请求
 */
data class FcPeripheralRequest(
    /**
     * 请求外设的引用
     */
    val peripheral: PeripheralType,

    /**
     * 请求类型
     */
    @RequestType val requestType: Int) {

    /**
     * Binary retention keeps the annotation in class files but hides it from runtime reflection.
     */
    @Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD)
    @Retention(AnnotationRetention.BINARY)
    annotation class RequestType{
        companion object{
            const val TYPE_0 = 0
            const val TYPE_1 = 1
            const val TYPE_2 = 2
            const val TYPE_3 = 3
        }
    }
}
