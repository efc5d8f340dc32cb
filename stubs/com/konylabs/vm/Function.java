// Stand-in for the Kony runtime's handle of a JavaScript function.
package com.konylabs.vm;

public interface Function {
    Object[] execute(Object[] args) throws Exception;
}
