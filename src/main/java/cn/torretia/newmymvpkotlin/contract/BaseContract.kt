package cn.torretia.newmymvpkotlin.contract

/**
 * View and presenter sides of the MVP pair. Both report a result or a message.
 */
interface BaseContract {
    interface avView<D> {
        fun getSuccessful(data: D)
        fun getMessage(message: String)
    }

    interface presenterView<D> {
        fun getSuccessful(data: D)
        fun getMessage(message: String)
    }
}
