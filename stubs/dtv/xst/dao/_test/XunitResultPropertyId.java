// Stand-in for the host's key of XunitResultProperty models.
package dtv.xst.dao._test;

import dtv.data2.access.IObjectId;

import java.util.Date;

import lombok.Data;

@Data
public class XunitResultPropertyId implements IObjectId {

    private Long organizationId;
    private String hostname;
    private Date resultTimestamp;
    private String propertyCode;
}
