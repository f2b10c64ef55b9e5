package result;

/**
 * Base class of the app's checked exceptions.
 */
public abstract class AppException extends Exception {}
