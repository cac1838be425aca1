/*
 * Holds the protobuf file descriptor for sandbox_otter.proto, built once in the static initializer
 * from serialized descriptor data. The private constructor prevents instances. getDescriptor
 * returns that shared descriptor. The full registerAllExtensions overload delegates to the Lite
 * one, which adds nothing to the registry.
 */
package net.brasaro.schemas;

public final class SandboxOtter {

    private static com.google.protobuf.Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {"\n\023sandbox_otter.proto\022\rsandbox_otterB0\n\026n"
                + "et.skyscanner.schemas\242\002\025SKYSchemaSandbo"
                + "xOtterb\006proto3"};
        // The empty dependency array means the descriptor is built without reference to any other
        // proto file.
        descriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new com.google.protobuf.Descriptors.FileDescriptor[] {});
    }

    private SandboxOtter() {
    }

    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions((com.google.protobuf.ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
    }
}
