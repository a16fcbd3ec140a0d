/* Stand-in for a class of the vendor's mobile services SDK, which no registry here serves (see README). */
package com.huawei.hmf.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
