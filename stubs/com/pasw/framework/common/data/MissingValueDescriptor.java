/* Stand-in for the host framework's type of this name, written from this project's calls; not part of the library. */
package com.pasw.framework.common.data;

public interface MissingValueDescriptor {
}
