// Stand-in for the host's DAO behind DailyReportDetail models.
package dtv.xst.dao.countrypack.crpt.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DailyReportDetailDAO {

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
}
