/*
 * Converts between the MeasurementProperty DTO and the IMeasurementProperty model in both
 * directions through one shared mapper instance. The DTO-to-model path builds a key from four DTO
 * fields, procures a model for that key unless the caller passes one, runs the base mapper, then
 * copies eight DTO fields onto the model's DAO. The model-to-DTO path runs the base mapper and
 * copies the same eight fields back from the DAO.
 */
package dtv.xst.cleandtomapper.com;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.com.MeasurementProperty;
import dtv.xst.dao.com.IMeasurementProperty;
import dtv.xst.dao.com.MeasurementPropertyId;
import dtv.xst.dao.com.impl.MeasurementPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperMeasurementProperty extends AbstractCleanDTOMapper {

  /**
   * Starts empty and is filled by the first getInstance call; after that every call returns the
   * stored mapper.
   */
  private static AtomicReference<MapperMeasurementProperty> ATOMICINSTANCE = new AtomicReference<>();

  public static MapperMeasurementProperty getInstance() {
    MapperMeasurementProperty mapper = ATOMICINSTANCE.get();

    // Two threads may both see null and each build a mapper; compareAndSet stores only the first,
    // and the loser returns the stored one, so all callers share a single instance.
    if (mapper == null) {
        mapper = new MapperMeasurementProperty();
        if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
            return ATOMICINSTANCE.get();
        }
    }
    return mapper;
  }
  
  // MODEL ID CREATION
  public MeasurementPropertyId createModelId(MeasurementProperty argDto) throws Exception {
    // The key is organization id, dimension, code and property code; type and the three value
    // fields are not part of it.
    MeasurementPropertyId id = new MeasurementPropertyId();

    id.setOrganizationId(argDto.getOrganizationId());
    id.setDimension(argDto.getDimension());
    id.setCode(argDto.getCode());
    id.setPropertyCode(argDto.getPropertyCode());
    return id;
  }

  // DTO TO MODEL INTERFACE
  public IMeasurementProperty dtoToModel(final MeasurementProperty argDto) throws Exception {
    return this.dtoToModel(argDto, null, null);
  }

  public IMeasurementProperty dtoToModel(final MeasurementProperty argDto, final IMeasurementProperty argModel, final MeasurementPropertyId argModelId) throws Exception {
    return this.dtoToModelImpl(argDto, argModel, argModelId);
  }

  protected IMeasurementProperty dtoToModelImpl(final MeasurementProperty argDto, IMeasurementProperty argModel, final MeasurementPropertyId argModelId) throws Exception {
    if (argDto == null) {
      return null;
    }
    // A caller-supplied id is used only to find the model; the DAO key fields below are still
    // copied from the DTO.
    MeasurementPropertyId modelId = (argModelId != null)? argModelId : this.createModelId(argDto);

    if (argModel == null) {
      // A model passed by the caller is updated in place; only when none is given is one procured
      // for the key.
      argModel = this.procureModel(modelId, IMeasurementProperty.class);
    }
    
    // The base mapper runs first, so the copies below are the last writes to these DAO fields in
    // this call.
    super.dtoToModelImpl(argDto,argModel,modelId);

    // Throws ClassCastException if the model is not an IDataModelImpl backed by a
    // MeasurementPropertyDAO.
    MeasurementPropertyDAO theDao = (MeasurementPropertyDAO)((IDataModelImpl)argModel).getDAO();

    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setDimension(argDto.getDimension());
    theDao.setCode(argDto.getCode());
    theDao.setPropertyCode(argDto.getPropertyCode());
    theDao.setType(argDto.getType());
    theDao.setStringValue(argDto.getStringValue());
    theDao.setDateValue(argDto.getDateValue());
    theDao.setDecimalValue(argDto.getDecimalValue());

    return argModel;
  }

  // MODEL TO DTO INTERFACE
  public MeasurementProperty modelToDto(IMeasurementProperty argModel) throws Exception {
    return this.modelToDtoImpl(argModel, null);
  }

  protected MeasurementProperty modelToDtoImpl(final IMeasurementProperty argModel, MeasurementProperty argDto) throws Exception {
    if (argModel == null) {
      return null;
    }
    // A passed-in DTO is filled and returned; modelToDto always passes null and so gets a fresh
    // one.
    if (argDto == null) {
        argDto = new MeasurementProperty();
    }
    super.modelToDtoImpl(argModel,argDto);

    MeasurementPropertyDAO theDao = (MeasurementPropertyDAO)((IDataModelImpl)argModel).getDAO();

    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setDimension(theDao.getDimension());
    argDto.setCode(theDao.getCode());
    argDto.setPropertyCode(theDao.getPropertyCode());
    argDto.setType(theDao.getType());
    argDto.setStringValue(theDao.getStringValue());
    argDto.setDateValue(theDao.getDateValue());
    argDto.setDecimalValue(theDao.getDecimalValue());

    return argDto;
  }
}
