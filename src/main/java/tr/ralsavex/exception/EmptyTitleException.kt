/*
 * Thrown for a plan without a title; passes its resource id to BaseException.
 */
package tr.ralsavex.exception

class EmptyTitleException(val _id: Int) : BaseException(_id)
