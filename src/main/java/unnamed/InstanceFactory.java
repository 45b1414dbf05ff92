package unnamed;

/** A provider whose values are typed Object. */
public interface InstanceFactory extends ValueProvider<Object> {
}
