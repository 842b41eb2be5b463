/*
 * Converts between the ReasonCodeProperty DTO and the IReasonCodeProperty model in both
 * directions; MapperReasonCode calls it once per child property of a reason code. The DTO-to-model
 * path keys the model by organization id, reason type code, reason code and property code,
 * procures it unless one is passed, runs the base mapper, then copies eight DTO fields onto the
 * DAO. The model-to-DTO path copies the same eight fields back.
 */
package dtv.xst.cleandtomapper.com;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.com.ReasonCodeProperty;
import dtv.xst.dao.com.IReasonCodeProperty;
import dtv.xst.dao.com.ReasonCodePropertyId;
import dtv.xst.dao.com.impl.ReasonCodePropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperReasonCodeProperty extends AbstractCleanDTOMapper {

  /**
   * Filled on first getInstance; the compareAndSet there ensures every caller gets the same stored
   * mapper.
   */
  private static AtomicReference<MapperReasonCodeProperty> ATOMICINSTANCE = new AtomicReference<>();

  public static MapperReasonCodeProperty getInstance() {
    MapperReasonCodeProperty mapper = ATOMICINSTANCE.get();

    if (mapper == null) {
        mapper = new MapperReasonCodeProperty();
        if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
            return ATOMICINSTANCE.get();
        }
    }
    return mapper;
  }
  
  // MODEL ID CREATION
  public ReasonCodePropertyId createModelId(ReasonCodeProperty argDto) throws Exception {
    // The first three key fields match the parent reason code's key; the property code tells its
    // children apart.
    ReasonCodePropertyId id = new ReasonCodePropertyId();

    id.setOrganizationId(argDto.getOrganizationId());
    id.setReasonTypeCode(argDto.getReasonTypeCode());
    id.setReasonCode(argDto.getReasonCode());
    id.setPropertyCode(argDto.getPropertyCode());
    return id;
  }

  // DTO TO MODEL INTERFACE
  public IReasonCodeProperty dtoToModel(final ReasonCodeProperty argDto) throws Exception {
    return this.dtoToModel(argDto, null, null);
  }

  public IReasonCodeProperty dtoToModel(final ReasonCodeProperty argDto, final IReasonCodeProperty argModel, final ReasonCodePropertyId argModelId) throws Exception {
    return this.dtoToModelImpl(argDto, argModel, argModelId);
  }

  protected IReasonCodeProperty dtoToModelImpl(final ReasonCodeProperty argDto, IReasonCodeProperty argModel, final ReasonCodePropertyId argModelId) throws Exception {
    if (argDto == null) {
      return null;
    }
    // MapperReasonCode always passes the id it built, so createModelId is only reached here from
    // direct calls that omit it.
    ReasonCodePropertyId modelId = (argModelId != null)? argModelId : this.createModelId(argDto);

    if (argModel == null) {
      // MapperReasonCode passes null here when no existing child has a matching id, which makes
      // this call procure a new model.
      argModel = this.procureModel(modelId, IReasonCodeProperty.class);
    }
    
    super.dtoToModelImpl(argDto,argModel,modelId);

    // Throws ClassCastException unless the model is an IDataModelImpl backed by a
    // ReasonCodePropertyDAO.
    ReasonCodePropertyDAO theDao = (ReasonCodePropertyDAO)((IDataModelImpl)argModel).getDAO();

    // The key fields are copied from the DTO even when the caller supplied argModelId.
    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setReasonTypeCode(argDto.getReasonTypeCode());
    theDao.setReasonCode(argDto.getReasonCode());
    theDao.setPropertyCode(argDto.getPropertyCode());
    theDao.setType(argDto.getType());
    theDao.setStringValue(argDto.getStringValue());
    theDao.setDateValue(argDto.getDateValue());
    theDao.setDecimalValue(argDto.getDecimalValue());

    return argModel;
  }

  // MODEL TO DTO INTERFACE
  public ReasonCodeProperty modelToDto(IReasonCodeProperty argModel) throws Exception {
    return this.modelToDtoImpl(argModel, null);
  }

  protected ReasonCodeProperty modelToDtoImpl(final IReasonCodeProperty argModel, ReasonCodeProperty argDto) throws Exception {
    if (argModel == null) {
      return null;
    }
    // MapperReasonCode reaches this through modelToDto, which passes null, so each child gets a
    // new DTO.
    if (argDto == null) {
        argDto = new ReasonCodeProperty();
    }
    super.modelToDtoImpl(argModel,argDto);

    ReasonCodePropertyDAO theDao = (ReasonCodePropertyDAO)((IDataModelImpl)argModel).getDAO();

    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setReasonTypeCode(theDao.getReasonTypeCode());
    argDto.setReasonCode(theDao.getReasonCode());
    argDto.setPropertyCode(theDao.getPropertyCode());
    argDto.setType(theDao.getType());
    argDto.setStringValue(theDao.getStringValue());
    argDto.setDateValue(theDao.getDateValue());
    argDto.setDecimalValue(theDao.getDecimalValue());

    return argDto;
  }
}
