package dtv.xst.cleandtomapper.xom;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.xom.SourceModifierProperty;
import dtv.xst.dao.xom.ISourceModifierProperty;
import dtv.xst.dao.xom.SourceModifierPropertyId;
import dtv.xst.dao.xom.impl.SourceModifierPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * MapperSourceModifierProperty - Maps between SourceModifierProperty DTOs and models
 */
public class MapperSourceModifierProperty extends AbstractCleanDTOMapper {
  /**
   * Holds the shared mapper; stays null until the first getInstance call creates one.
   */
  private static AtomicReference<MapperSourceModifierProperty> ATOMICINSTANCE = new AtomicReference<>();

  public static MapperSourceModifierProperty getInstance() {
    MapperSourceModifierProperty builder = ATOMICINSTANCE.get();
    if (builder == null) {
      builder = new MapperSourceModifierProperty();
      // A losing compareAndSet means another thread stored its mapper first; that one is returned
      // so all callers share it.
      if (!ATOMICINSTANCE.compareAndSet(null, builder)) {
        builder = ATOMICINSTANCE.get();
      }
    }
    return builder;
  }

  /**
   * Create model id based on DTO content
   * 
   * @param  argDto
   * @return
   * @throws Exception
   */
  public SourceModifierPropertyId createModelId(SourceModifierProperty argDto) throws Exception {
    // The id is the parent key (organization, order, sequence, detail line) plus the property
    // code, so property codes must be unique within one parent.
    SourceModifierPropertyId id = new SourceModifierPropertyId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setOrderId(argDto.getOrderId());
    id.setSequence(argDto.getSequence());
    id.setDetailLineNumber(argDto.getDetailLineNumber());
    id.setPropertyCode(argDto.getPropertyCode());
    return id;
  }

  /**
   * Converts DTO to Model
   * 
   * @param argDto
   * @return
   * @throws Exception
   */
  public ISourceModifierProperty dtoToModel(SourceModifierProperty argDto) throws Exception {
    return dtoToModel(argDto, null, null);
  }

  /**
   * dtoToModel with passed in argModel and argModelId
   * 
   * @param  argDto
   * @param  argModel
   * @param  argModelId
   * @return
   * @throws Exception
   */
  public ISourceModifierProperty dtoToModel(SourceModifierProperty argDto, ISourceModifierProperty argModel,
      SourceModifierPropertyId argModelId)
      throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  /**
   * Updates the model from DTO content
   * 
   * @param  argDto
   * @param  argModel
   * @param  argModelId
   * @return
   * @throws Exception
   */
  protected ISourceModifierProperty dtoToModelImpl(SourceModifierProperty argDto,
      ISourceModifierProperty argModel,
      SourceModifierPropertyId argModelId)
      throws Exception {
    if (argDto == null) {
      return null;
    }

    // A caller-supplied id is used as given, even if it differs from the DTO's key fields.
    SourceModifierPropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
    if (argModel == null) {
      // Only procured when no model was passed; the parent mapper passes a matched existing model
      // so it is updated rather than replaced.
      argModel = procureModel(modelId, ISourceModifierProperty.class);
    }

    // Call into base class
    super.dtoToModelImpl(argDto, argModel, modelId);

    // Access the Dao from the model
    SourceModifierPropertyDAO theDao = (SourceModifierPropertyDAO) ((IDataModelImpl<?>) argModel).getDAO();

    // Map the individual fields
    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setOrderId(argDto.getOrderId());
    theDao.setSequence(argDto.getSequence());
    theDao.setDetailLineNumber(argDto.getDetailLineNumber());
    theDao.setPropertyCode(argDto.getPropertyCode());
    // Type and the string, date and decimal values are all copied as given; nothing here checks
    // that the value matches the type.
    theDao.setType(argDto.getType());
    theDao.setStringValue(argDto.getStringValue());
    theDao.setDateValue(argDto.getDateValue());
    theDao.setDecimalValue(argDto.getDecimalValue());

    return argModel;
  }

  /**
   * Converts model to DTO
   * 
   * @param  argModel
   * @return
   * @throws Exception
   */
  public SourceModifierProperty modelToDto(ISourceModifierProperty argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }

  /**
   * modelToDto - Transfer using model and DTO
   * 
   * If the dto object is null, a new one will be constructed and returned
   * 
   * @param  argModel
   * @param  argDto
   * @return updated SourceModifierProperty object
   * 
   * @throws Exception
   */
  protected SourceModifierProperty modelToDtoImpl(ISourceModifierProperty argModel, SourceModifierProperty argDto)
      throws Exception {

    // A null model maps to null rather than an empty DTO.
    if (argModel == null) {
      return null;
    }

    if (argDto == null) {
      // A fresh DTO is built only when none is supplied; a supplied one is filled in and returned.
      argDto = new SourceModifierProperty();
    }

    // Call into base class
    super.modelToDtoImpl(argModel, argDto);

    // Access the Dao from the model
    SourceModifierPropertyDAO theDao = (SourceModifierPropertyDAO) ((IDataModelImpl<?>) argModel).getDAO();

    // Map the individual fields
    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setOrderId(theDao.getOrderId());
    argDto.setSequence(theDao.getSequence());
    argDto.setDetailLineNumber(theDao.getDetailLineNumber());
    argDto.setPropertyCode(theDao.getPropertyCode());
    argDto.setType(theDao.getType());
    argDto.setStringValue(theDao.getStringValue());
    argDto.setDateValue(theDao.getDateValue());
    argDto.setDecimalValue(theDao.getDecimalValue());

    return argDto;
  }

}
