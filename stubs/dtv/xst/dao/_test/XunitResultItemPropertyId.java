// Stand-in for the host's key of XunitResultItemProperty models.
package dtv.xst.dao._test;

import dtv.data2.access.IObjectId;

import java.util.Date;

import lombok.Data;

@Data
public class XunitResultItemPropertyId implements IObjectId {

    private Long organizationId;
    private String hostname;
    private Date resultTimestamp;
    private Long resultItemSequence;
    private String propertyCode;
}
