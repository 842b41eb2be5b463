/*
 * Converts one CloseDatesProperty DTO to its ICloseDatesProperty model and back, keyed by
 * organization, retail location, close date and property code. MapperCloseDates calls it once per
 * child, passing the existing model it found under the same id, or null. When called alone,
 * dtoToModel derives the id and obtains the model itself. Field values are copied one-to-one onto
 * and off the model's DAO, with no conversion or checks.
 */
package dtv.xst.cleandtomapper.loc;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.loc.CloseDatesProperty;
import dtv.xst.dao.loc.CloseDatesPropertyId;
import dtv.xst.dao.loc.ICloseDatesProperty;
import dtv.xst.dao.loc.impl.CloseDatesPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

@SuppressWarnings("nls")
public class MapperCloseDatesProperty
    extends AbstractCleanDTOMapper
{
  /**
   * Holds the mapper that getInstance hands out; compareAndSet fills it at most once.
   */
  private static AtomicReference<MapperCloseDatesProperty> ATOMICINSTANCE = new AtomicReference<>();

  /**
   * Lazy lock-free creation: a thread that loses the compareAndSet race drops its own mapper and
   * returns the stored one.
   */
  public static MapperCloseDatesProperty getInstance()
  {
    MapperCloseDatesProperty mapper = ATOMICINSTANCE.get();
    if (mapper == null)
    {
      mapper = new MapperCloseDatesProperty();
      if (!ATOMICINSTANCE.compareAndSet(null, mapper))
      {
        return ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }

  /**
   * MapperCloseDates looks up existing child models with exactly this id, so these four fields
   * must match what getObjectId returns for a stored property, or the child is rebuilt instead of
   * reused.
   */
  public CloseDatesPropertyId createModelId(CloseDatesProperty argDto)
    throws Exception
  {
    CloseDatesPropertyId id = new CloseDatesPropertyId();

    id.setOrganizationId(
        argDto.getOrganizationId());

    id.setRetailLocationId(
        argDto.getRetailLocationId());

    id.setCloseDate(
        argDto.getCloseDate());

    id.setPropertyCode(
        argDto.getPropertyCode());

    return id;
  }

  public ICloseDatesProperty dtoToModel(CloseDatesProperty argDto)
    throws Exception
  {
    return dtoToModel(argDto, null, null);
  }

  public ICloseDatesProperty dtoToModel(CloseDatesProperty argDto,
                                        ICloseDatesProperty argModel,
                                        CloseDatesPropertyId argModelId)
    throws Exception
  {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  protected ICloseDatesProperty dtoToModelImpl(CloseDatesProperty argDto,
                                               ICloseDatesProperty argModel,
                                               CloseDatesPropertyId argModelId)
    throws Exception
  {
    if (argDto == null)
    {
      return null;
    }
    // When MapperCloseDates is the caller, it passes the id it already built, so createModelId
    // runs only for a standalone call with no id.
    CloseDatesPropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
    if (argModel == null)
    {
      // This branch is reached when the parent had no existing child with this id, or when the
      // caller passed no model.
      argModel = procureModel(modelId, ICloseDatesProperty.class);
    }
    super.dtoToModelImpl(argDto, argModel, modelId);
    CloseDatesPropertyDAO theDao = (CloseDatesPropertyDAO)((IDataModelImpl)argModel).getDAO();

    theDao.setOrganizationId(
        argDto.getOrganizationId());// property=organizationId, dtoToModel.

    theDao.setRetailLocationId(
        argDto.getRetailLocationId());// property=retailLocationId, dtoToModel.

    theDao.setCloseDate(
        argDto.getCloseDate());// property=closeDate, dtoToModel.

    theDao.setPropertyCode(
        argDto.getPropertyCode());// property=propertyCode, dtoToModel.

    // The type and all three value slots (string, date, decimal) are copied as given; none is
    // cleared or chosen based on type.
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

  public CloseDatesProperty modelToDto(ICloseDatesProperty argModel)
    throws Exception
  {
    return modelToDtoImpl(argModel, null);
  }

  protected CloseDatesProperty modelToDtoImpl(ICloseDatesProperty argModel,
                                              CloseDatesProperty argDto)
    throws Exception
  {
    if (argModel == null)
    {
      return null;
    }
    // A DTO passed in is filled in place and returned; the public modelToDto always passes null,
    // so it gets a new DTO.
    if (argDto == null)
    {
      argDto = new CloseDatesProperty();
    }
    super.modelToDtoImpl(argModel, argDto);
    CloseDatesPropertyDAO theDao = (CloseDatesPropertyDAO)((IDataModelImpl)argModel).getDAO();

    argDto.setOrganizationId(
        theDao.getOrganizationId());// property=organizationId, modelToDto.

    argDto.setRetailLocationId(
        theDao.getRetailLocationId());// property=retailLocationId, modelToDto.

    argDto.setCloseDate(
        theDao.getCloseDate());// property=closeDate, modelToDto.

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
