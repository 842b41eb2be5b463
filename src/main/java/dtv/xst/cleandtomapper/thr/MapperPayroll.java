/*
 * Converts payroll records between transfer objects and persistent models in both directions,
 * along with their nested payroll property records, which go to the payroll property mapper. A
 * payroll is keyed by organization, retail location, party, payroll category and business date.
 * dtoToModel takes or derives that id, procures a model when none is passed and writes eleven
 * fields onto the model's DAO. It then rebuilds the property list, reusing property models with
 * matching ids. modelToDto copies the eleven fields back and maps every property model into a new
 * list.
 */
package dtv.xst.cleandtomapper.thr;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.thr.Payroll;
import dtv.xst.cleandto.thr.PayrollProperty;
import dtv.xst.dao.thr.IPayroll;
import dtv.xst.dao.thr.IPayrollProperty;
import dtv.xst.dao.thr.PayrollId;
import dtv.xst.dao.thr.PayrollPropertyId;
import dtv.xst.dao.thr.impl.PayrollDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperPayroll extends AbstractCleanDTOMapper{
  /**
   * Starts empty; getInstance fills it once and nothing here clears it afterwards.
   */
  private static AtomicReference<MapperPayroll> ATOMICINSTANCE = new AtomicReference<MapperPayroll>();

  public static MapperPayroll getInstance() {
    MapperPayroll mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperPayroll();
      // If two threads both see null, each builds a mapper, yet only the first compareAndSet keeps
      // its own; the other returns the winner.
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }

  /**
  * Provides a PayrollId instance based on the key fields of a Payroll instance.
  */
  public PayrollId createModelId(Payroll argDto) throws Exception {
    // All five key fields form the id, business date included, so the same party and category on
    // another date gets a different id.
    PayrollId id = new PayrollId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setRetailLocId(argDto.getRetailLocId());
    id.setPartyId(argDto.getPartyId());
    id.setPayrollCategory(argDto.getPayrollCategory());
    id.setBusinessDate(argDto.getBusinessDate());
    return id;
  }

  /** Implementation of convenience method to convert a Payroll dto to an IPayroll model.  No model or model id are provided as input. */
  public IPayroll dtoToModel(Payroll argDto) throws Exception {
    return dtoToModel(argDto, null, null);
  }

  /** Implementation of convenience method to convert a Payroll dto to an IPayroll model.  An existing model and model id may be provided as input. */
  public IPayroll dtoToModel(Payroll argDto, IPayroll argModel, PayrollId argModelId) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  protected IPayroll dtoToModelImpl(Payroll argDto, IPayroll argModel, PayrollId argModelId) throws Exception {
    if (argDto == null) {
      return null;
    }
    PayrollId modelId = argModelId != null ? argModelId : createModelId(argDto);
    if (argModel == null) {
        argModel = procureModel(modelId, IPayroll.class);
    }
    // Ordered before the DAO writes, so the dto's values win over anything the base step sets in
    // the same fields.
    super.dtoToModelImpl(argDto, argModel, modelId);
    // Throws ClassCastException if the model does not implement IDataModelImpl.
    PayrollDAO theDao = ((IDataModelImpl<PayrollDAO>)argModel).getDAO();
    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setRetailLocId(argDto.getRetailLocId());
    theDao.setPartyId(argDto.getPartyId());
    theDao.setPayrollCategory(argDto.getPayrollCategory());
    theDao.setBusinessDate(argDto.getBusinessDate());
    theDao.setHoursCount(argDto.getHoursCount());
    theDao.setPosted(argDto.getPosted());
    theDao.setPostedDate(argDto.getPostedDate());
    theDao.setPayrollStatus(argDto.getPayrollStatus());
    theDao.setReviewedDate(argDto.getReviewedDate());
    theDao.setPayCode(argDto.getPayCode());


    // Index the existing property models by id so they can be reused for matching dto properties.
    Map<PayrollPropertyId, IPayrollProperty> mapOfPayrollPropertyModelsById =
        argModel.getProperties().stream()
            .collect(Collectors.toMap(e -> PayrollPropertyId.class.cast(e.getObjectId())
                , e -> e));

    // Cleared after indexing so the old models can still be reused. Example: the model holds
    // properties P1, P2 and P3 and the dto lists P2 and P4; P2 reuses its model, P4 is procured,
    // and P1 and P3 are not re-added. toMap throws IllegalStateException if two existing
    // properties share an id.
    argModel.getProperties().clear();
      // A null property list on the dto throws NullPointerException here; an empty one re-adds
      // nothing.
      for(PayrollProperty dtoPayrollProperty: argDto.getProperties()){
        MapperPayrollProperty mapperPayrollProperty = MapperPayrollProperty.getInstance();
        PayrollPropertyId relModelId = mapperPayrollProperty.createModelId(dtoPayrollProperty);
        IPayrollProperty modelPayrollProperty =
            mapperPayrollProperty.dtoToModel(dtoPayrollProperty, mapOfPayrollPropertyModelsById.get(relModelId), relModelId);
        argModel.addPayrollProperty(modelPayrollProperty);
    }
    return argModel;
  }

  /** Implementation of convenience method to convert an IPayroll model to a Payroll dto.  No dto is provided as input. */
  public Payroll modelToDto(IPayroll argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }


  /**
   * A null model returns null; with no dto given, as from modelToDto, a new Payroll is created and
   * filled.
   */
  protected Payroll modelToDtoImpl(IPayroll argModel, Payroll argDto) throws Exception {
    if (argModel == null) {
      return null;
    }
    if (argDto == null) {
      argDto = new Payroll();
    }
    super.modelToDtoImpl(argModel, argDto);
    PayrollDAO theDao = ((IDataModelImpl<PayrollDAO>)argModel).getDAO();
    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setRetailLocId(theDao.getRetailLocId());
    argDto.setPartyId(theDao.getPartyId());
    argDto.setPayrollCategory(theDao.getPayrollCategory());
    argDto.setBusinessDate(theDao.getBusinessDate());
    argDto.setHoursCount(theDao.getHoursCount());
    argDto.setPosted(theDao.getPosted());
    argDto.setPostedDate(theDao.getPostedDate());
    argDto.setPayrollStatus(theDao.getPayrollStatus());
    argDto.setReviewedDate(theDao.getReviewedDate());
    argDto.setPayCode(theDao.getPayCode());
    // Built fresh each call and handed to setProperties, one dto per model property, in iteration
    // order.
    List<PayrollProperty> listPayrollProperty = new ArrayList<>();
    for (IPayrollProperty modelPayrollProperty: argModel.getProperties()) {
      listPayrollProperty.add(MapperPayrollProperty.getInstance().modelToDto(modelPayrollProperty));
    }
    argDto.setProperties(listPayrollProperty);

    return argDto;
  }
}
