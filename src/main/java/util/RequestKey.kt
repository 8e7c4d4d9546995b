package util

/**
 * A dialog request key unique to its owner's class, so that results reach the screen that asked.
 */
fun requestKey(owner: Any, name: String): String = owner.javaClass.name + "." + name
