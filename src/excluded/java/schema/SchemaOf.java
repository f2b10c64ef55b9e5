package schema;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Names the codec class that defines the serialized form of the annotated
 * type.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface SchemaOf {

    /**
     * @return the codec class declared for the annotated type
     */
    Class<?> with() default FullCodec.class;
}
