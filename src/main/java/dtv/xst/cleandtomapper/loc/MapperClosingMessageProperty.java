/*
 * Converts one ClosingMessageProperty DTO to its IClosingMessageProperty model and back, keyed by
 * organization, retail location and property code. MapperClosingMessage calls it per child with
 * the existing model found under that id, or null. Called alone, dtoToModel builds the id and
 * obtains the model itself. Values are copied field by field onto and off the model's DAO without
 * conversion.
 */
package dtv.xst.cleandtomapper.loc;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.loc.ClosingMessageProperty;
import dtv.xst.dao.loc.ClosingMessagePropertyId;
import dtv.xst.dao.loc.IClosingMessageProperty;
import dtv.xst.dao.loc.impl.ClosingMessagePropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

@SuppressWarnings("nls")
public class MapperClosingMessageProperty
    extends AbstractCleanDTOMapper
{
  /**
   * Holds the mapper that getInstance hands out; compareAndSet fills it at most once.
   */
  private static AtomicReference<MapperClosingMessageProperty> ATOMICINSTANCE = new AtomicReference<>();

  /**
   * Lazy lock-free creation: a thread that loses the compareAndSet race drops its own mapper and
   * returns the stored one.
   */
  public static MapperClosingMessageProperty getInstance()
  {
    MapperClosingMessageProperty mapper = ATOMICINSTANCE.get();
    if (mapper == null)
    {
      mapper = new MapperClosingMessageProperty();
      if (!ATOMICINSTANCE.compareAndSet(null, mapper))
      {
        return ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }

  /**
   * This key matches the parent's organization and location plus the property code.
   * MapperClosingMessage looks up existing children by this id, so it must equal a stored child's
   * getObjectId for that child to be reused.
   */
  public ClosingMessagePropertyId createModelId(ClosingMessageProperty argDto)
    throws Exception
  {
    ClosingMessagePropertyId id = new ClosingMessagePropertyId();

    id.setOrganizationId(
        argDto.getOrganizationId());

    id.setRetailLocationId(
        argDto.getRetailLocationId());

    id.setPropertyCode(
        argDto.getPropertyCode());

    return id;
  }

  public IClosingMessageProperty dtoToModel(ClosingMessageProperty argDto)
    throws Exception
  {
    return dtoToModel(argDto, null, null);
  }

  public IClosingMessageProperty dtoToModel(ClosingMessageProperty argDto,
                                            IClosingMessageProperty argModel,
                                            ClosingMessagePropertyId argModelId)
    throws Exception
  {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  protected IClosingMessageProperty dtoToModelImpl(ClosingMessageProperty argDto,
                                                   IClosingMessageProperty argModel,
                                                   ClosingMessagePropertyId argModelId)
    throws Exception
  {
    if (argDto == null)
    {
      return null;
    }
    // When the parent calls, it passes the id it already built, so createModelId runs only for
    // standalone calls.
    ClosingMessagePropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
    if (argModel == null)
    {
      // This branch is reached when the parent found no existing child with this id, or when the
      // caller passed no model.
      argModel = procureModel(modelId, IClosingMessageProperty.class);
    }
    super.dtoToModelImpl(argDto, argModel, modelId);
    ClosingMessagePropertyDAO theDao = (ClosingMessagePropertyDAO)((IDataModelImpl)argModel).getDAO();

    theDao.setOrganizationId(
        argDto.getOrganizationId());// property=organizationId, dtoToModel.

    theDao.setRetailLocationId(
        argDto.getRetailLocationId());// property=retailLocationId, dtoToModel.

    theDao.setPropertyCode(
        argDto.getPropertyCode());// property=propertyCode, dtoToModel.

    // The type and every value slot are copied as given; no slot is cleared or selected based on
    // type.
    theDao.setType(
        argDto.getType());// property=type, dtoToModel.

    theDao.setStringValue(
        argDto.getStringValue());// property=stringValue, dtoToModel.

    theDao.setDateValue(
        argDto.getDateValue());// property=dateValue, dtoToModel.

    theDao.setDecimalValue(
        argDto.getDecimalValue());// property=decimalValue, dtoToModel.

    return argModel;
  }

  public ClosingMessageProperty modelToDto(IClosingMessageProperty argModel)
    throws Exception
  {
    return modelToDtoImpl(argModel, null);
  }

  protected ClosingMessageProperty modelToDtoImpl(IClosingMessageProperty argModel,
                                                  ClosingMessageProperty argDto)
    throws Exception
  {
    if (argModel == null)
    {
      return null;
    }
    // A DTO passed in is filled in place; the public modelToDto always passes null, so each call
    // returns a new DTO.
    if (argDto == null)
    {
      argDto = new ClosingMessageProperty();
    }
    super.modelToDtoImpl(argModel, argDto);
    ClosingMessagePropertyDAO theDao = (ClosingMessagePropertyDAO)((IDataModelImpl)argModel).getDAO();

    argDto.setOrganizationId(
        theDao.getOrganizationId());// property=organizationId, modelToDto.

    argDto.setRetailLocationId(
        theDao.getRetailLocationId());// property=retailLocationId, modelToDto.

    argDto.setPropertyCode(
        theDao.getPropertyCode());// property=propertyCode, modelToDto.

    argDto.setType(
        theDao.getType());// property=type, modelToDto.

    argDto.setStringValue(
        theDao.getStringValue());// property=stringValue, modelToDto.

    argDto.setDateValue(
        theDao.getDateValue());// property=dateValue, modelToDto.

    argDto.setDecimalValue(
        theDao.getDecimalValue());// property=decimalValue, modelToDto.

    return argDto;
  }
}
