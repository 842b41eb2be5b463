/*
 * Converts single rain check property rows between DTO and persistence model in both directions,
 * copying the key fields and the typed value fields one to one. MapperRainCheck calls it once per
 * property, passing the model it already holds for the same id so that model is updated in place.
 */
package dtv.xst.cleandtomapper.trn;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.trn.RainCheckProperty;
import dtv.xst.dao.trn.IRainCheckProperty;
import dtv.xst.dao.trn.RainCheckPropertyId;
import dtv.xst.dao.trn.impl.RainCheckPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperRainCheckProperty extends AbstractCleanDTOMapper {

  private static AtomicReference<MapperRainCheckProperty> ATOMICINSTANCE = new AtomicReference<>();

  /**
   * Lazy lock-free singleton: the losing thread of a creation race discards its instance and
   * returns the stored one.
   */
  public static MapperRainCheckProperty getInstance() {
    MapperRainCheckProperty mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperRainCheckProperty();
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }

  /**
   * The key adds the property code to organization and rain check id, so each code can occur once
   * per rain check; MapperRainCheck matches existing properties by this id.
   */
  public RainCheckPropertyId createModelId(RainCheckProperty argDto) throws Exception {

    RainCheckPropertyId id = new RainCheckPropertyId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setRainCheckId(argDto.getRainCheckId());
    id.setPropertyCode(argDto.getPropertyCode());
    return id;
  }

  public IRainCheckProperty dtoToModel(RainCheckProperty argDto) throws Exception {
    return dtoToModel(argDto, null, null);
  }

  public IRainCheckProperty dtoToModel(RainCheckProperty argDto,
      IRainCheckProperty argModel, RainCheckPropertyId argModelId) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  /**
   * A null DTO yields null; a given id or model is used as is, otherwise the id is built from the
   * DTO and a model procured for it. Type and the string, date and decimal values are all copied,
   * whichever of them is null.
   */
  protected IRainCheckProperty dtoToModelImpl(RainCheckProperty argDto,
      IRainCheckProperty argModel, RainCheckPropertyId argModelId)
      throws Exception {

    if (argDto == null) {
      return null;
    }

    // Create the model id if one was not passed in
    RainCheckPropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
    if (argModel == null) {
      argModel = procureModel(modelId, IRainCheckProperty.class);
    }
    super.dtoToModelImpl(argDto, argModel, modelId);

    RainCheckPropertyDAO theDao = (RainCheckPropertyDAO) ((IDataModelImpl) argModel).getDAO();
    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setRainCheckId(argDto.getRainCheckId());
    theDao.setPropertyCode(argDto.getPropertyCode());
    theDao.setType(argDto.getType());
    theDao.setStringValue(argDto.getStringValue());
    theDao.setDateValue(argDto.getDateValue());
    theDao.setDecimalValue(argDto.getDecimalValue());

    return argModel;
  }

  public RainCheckProperty modelToDto(IRainCheckProperty argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }

  /**
   * A null model yields null; base fields are mapped before the DAO columns are read.
   */
  protected RainCheckProperty modelToDtoImpl(IRainCheckProperty argModel,
      RainCheckProperty argDto) throws Exception {

    if (argModel == null) {
      return null;
    }

    if (argDto == null) {
      argDto = new RainCheckProperty();
    }
    super.modelToDtoImpl(argModel, argDto);

    RainCheckPropertyDAO theDao = (RainCheckPropertyDAO) ((IDataModelImpl) argModel).getDAO();
    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setRainCheckId(theDao.getRainCheckId());
    argDto.setPropertyCode(theDao.getPropertyCode());
    argDto.setType(theDao.getType());
    argDto.setStringValue(theDao.getStringValue());
    argDto.setDateValue(theDao.getDateValue());
    argDto.setDecimalValue(theDao.getDecimalValue());

    return argDto;
  }

}
