// Stand-in for the host's clean DTO DailyReportDetail.
package dtv.xst.cleandto.countrypack.crpt;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DailyReportDetail extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private Date businessDate;
    private Long transactionSequence;
    private String refWorkstationId;
    private String recordType;
    private Long sequence;
    private String count01;
    private String count02;
    private String text01;
    private String text02;
    private String text03;
    private String text04;
    private String text05;
    private String text06;
    private String number01;
    private String number02;
    private String number03;
    private String number04;
    private String number05;
    private String number06;
    private String number07;
    private String number08;
    private String number09;
    private String number10;
    private String number11;
    private List<DailyReportDetailProperty> properties = new ArrayList<>();
}
