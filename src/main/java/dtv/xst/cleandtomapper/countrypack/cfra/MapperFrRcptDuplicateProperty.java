/*
 * Copies a receipt-duplicate property record between its plain DTO and the persistent model,
 * reading and writing the model's fields through its DAO. DTO to model builds a six-part key from
 * the DTO, uses a given model or procures one for that key, runs the base mapper's step, then sets
 * all key and value fields on the DAO. Model to DTO runs the same steps in reverse on a new or
 * given DTO.
 */
package dtv.xst.cleandtomapper.countrypack.cfra;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.countrypack.cfra.FrRcptDuplicateProperty;
import dtv.xst.dao.countrypack.cfra.FrRcptDuplicatePropertyId;
import dtv.xst.dao.countrypack.cfra.IFrRcptDuplicateProperty;
import dtv.xst.dao.countrypack.cfra.impl.FrRcptDuplicatePropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperFrRcptDuplicateProperty extends AbstractCleanDTOMapper {

  /**
   * Holds the one shared mapper and stays empty until the first getInstance call.
   */
  private static AtomicReference<MapperFrRcptDuplicateProperty> ATOMICINSTANCE = new AtomicReference<MapperFrRcptDuplicateProperty>();

  public static MapperFrRcptDuplicateProperty getInstance() {
    MapperFrRcptDuplicateProperty mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperFrRcptDuplicateProperty();
      // When two threads race here, only the first compareAndSet stores its mapper. The loser
      // drops its own new instance and returns the stored one, so all callers share one object.
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }

  /**
   * Builds the key from the DTO's six key fields only, leaving out type and values. argDto must
   * not be null, or a NullPointerException follows.
   */
  public FrRcptDuplicatePropertyId createModelId(FrRcptDuplicateProperty argDto) throws Exception {
    final FrRcptDuplicatePropertyId id = new FrRcptDuplicatePropertyId();

    id.setOrganizationId(argDto.getOrganizationId());
    id.setRetailLocationId(argDto.getRetailLocationId());
    id.setWorkstationId(argDto.getWorkstationId());
    id.setReprintId(argDto.getReprintId());
    id.setDocNumber(argDto.getDocNumber());
    id.setPropertyCode(argDto.getPropertyCode());
    return id;
  }

  public IFrRcptDuplicateProperty dtoToModel(FrRcptDuplicateProperty argDto) throws Exception {
    return dtoToModel(argDto, null, null);
  }

  /**
   * Passing a model lets the caller update an existing one in place. Passing an id skips building
   * one from the DTO.
   */
  public IFrRcptDuplicateProperty dtoToModel(FrRcptDuplicateProperty argDto,
      IFrRcptDuplicateProperty argModel, FrRcptDuplicatePropertyId argModelId) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  protected IFrRcptDuplicateProperty dtoToModelImpl(FrRcptDuplicateProperty argDto,
      IFrRcptDuplicateProperty argModel, FrRcptDuplicatePropertyId argModelId) throws Exception {

    if (argDto == null) {
      return null;
    }

    // A caller-given id is used as is and is not checked against the DTO's key fields.
    FrRcptDuplicatePropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

    if (argModel == null) {
      argModel = procureModel(modelId, IFrRcptDuplicateProperty.class);
    }

    // The field copies below run after the base mapper's step, so on the DAO these fields end with
    // the DTO's values.
    super.dtoToModelImpl(argDto, argModel, modelId);

    // The cast throws ClassCastException unless the model is an IDataModelImpl whose DAO is of
    // this type.
    FrRcptDuplicatePropertyDAO theDao =
        (FrRcptDuplicatePropertyDAO) ((IDataModelImpl) argModel).getDAO();

    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setRetailLocationId(argDto.getRetailLocationId());
    theDao.setWorkstationId(argDto.getWorkstationId());
    theDao.setReprintId(argDto.getReprintId());
    theDao.setDocNumber(argDto.getDocNumber());
    theDao.setPropertyCode(argDto.getPropertyCode());
    theDao.setType(argDto.getType());
    theDao.setStringValue(argDto.getStringValue());
    theDao.setDateValue(argDto.getDateValue());
    theDao.setDecimalValue(argDto.getDecimalValue());

    return argModel;
  }

  public FrRcptDuplicateProperty modelToDto(IFrRcptDuplicateProperty argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }

  protected FrRcptDuplicateProperty modelToDtoImpl(IFrRcptDuplicateProperty argModel,
      FrRcptDuplicateProperty argDto) throws Exception {

    if (argModel == null) {
      return null;
    }

    // A DTO passed in is filled in place. modelToDto always passes null, so it gets a new one.
    if (argDto == null) {
      argDto = new FrRcptDuplicateProperty();
    }

    super.modelToDtoImpl(argModel, argDto);

    FrRcptDuplicatePropertyDAO theDao =
        (FrRcptDuplicatePropertyDAO) ((IDataModelImpl) argModel).getDAO();

    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setRetailLocationId(theDao.getRetailLocationId());
    argDto.setWorkstationId(theDao.getWorkstationId());
    argDto.setReprintId(theDao.getReprintId());
    argDto.setDocNumber(theDao.getDocNumber());
    argDto.setPropertyCode(theDao.getPropertyCode());
    argDto.setType(theDao.getType());
    argDto.setStringValue(theDao.getStringValue());
    argDto.setDateValue(theDao.getDateValue());
    argDto.setDecimalValue(theDao.getDecimalValue());

    return argDto;
  }

}
