/*
 * Groups marker annotation types nested inside one class. None declares elements, targets or
 * retention, so each defaults to class-file retention and cannot be read through reflection at
 * runtime.
 */
package app.annotations;

public class Annotations {

    public @interface Sealed {
    }

    public @interface Exported {
    }

    public @interface Internal {
    }

    public @interface Labeled {
    }

    public @interface Documented2 {
    }

    public @interface Required {
    }

    public @interface Optional {
    }

    public @interface Ignored {
    }

    public @interface Annotated {
    }

    public @interface Versioned {
    }

    public @interface Pattern {
    }

    public @interface Bounded {
    }

    public @interface Keyed {
    }

    public @interface Restricted {
    }

    public @interface Tagged {
    }
}
