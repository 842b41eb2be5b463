// Stand-in for the host's clean DTO PafNfeTrans.
package dtv.xst.cleandto.countrypack.cpaf;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PafNfeTrans extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private String environmentId;
    private String tpNf;
    private String seriesId;
    private String nnf;
    private String model;
    private Date businessDate;
    private String transactionWorkstationId;
    private Long transactionSequence;
    private List<PafNfeTransProperty> properties = new ArrayList<>();
}
