// Stand-in for the host's key of XunitResultItem models.
package dtv.xst.dao._test;

import dtv.data2.access.IObjectId;

import java.util.Date;

import lombok.Data;

@Data
public class XunitResultItemId implements IObjectId {

    private Long organizationId;
    private String hostname;
    private Date resultTimestamp;
    private Long resultItemSequence;
}
