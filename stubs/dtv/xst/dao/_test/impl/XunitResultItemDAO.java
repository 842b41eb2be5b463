// Stand-in for the host's DAO behind XunitResultItem models.
package dtv.xst.dao._test.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class XunitResultItemDAO {

    private Long organizationId;
    private String hostname;
    private Date resultTimestamp;
    private Long resultItemSequence;
    private String testCaseName;
    private String testNumber;
    private String testIteration;
    private String resultItemStatus;
    private String resultItemDatetimestamp;
    private String failureReason;
    private String logData;
}
