// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model.productInfo;

public class ProductInfo {
    public String productName;
    public String endPoint;
    public String endPoint_2;
    public String endPoint_3;
}
