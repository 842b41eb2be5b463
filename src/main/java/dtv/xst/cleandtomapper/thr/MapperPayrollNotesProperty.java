/*
 * Converts between the payroll note property DTO and its persistence model in both directions,
 * using one shared mapper instance. Its five-part key lets the note mapper match incoming child
 * DTOs to the note's existing child models. Inbound, the key is built or passed in, a model is
 * procured if absent, and the key, type and value fields go onto the DAO; outbound, the same
 * fields fill a new or supplied DTO.
 */
package dtv.xst.cleandtomapper.thr;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.thr.PayrollNotesProperty;
import dtv.xst.dao.thr.IPayrollNotesProperty;
import dtv.xst.dao.thr.PayrollNotesPropertyId;
import dtv.xst.dao.thr.impl.PayrollNotesPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperPayrollNotesProperty extends AbstractCleanDTOMapper
{
  /**
   * Holds the shared mapper; it stays null until the first getInstance call stores one.
   */
  private static AtomicReference<MapperPayrollNotesProperty> ATOMICINSTANCE = new AtomicReference<
      MapperPayrollNotesProperty>();


  /**
   * Lazy lock-free singleton: when threads race, compareAndSet stores only the first mapper and
   * the others return it.
   */
  public static MapperPayrollNotesProperty getInstance()
  {
    MapperPayrollNotesProperty mapper = ATOMICINSTANCE.get();
    if (mapper == null)
    {
      mapper = new MapperPayrollNotesProperty();
      if (!ATOMICINSTANCE.compareAndSet(null, mapper))
      {
        return ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }


  /**
   * The key is the parent note's four key fields plus the property code, all read from this child
   * DTO. argDto must not be null.
   */
  public PayrollNotesPropertyId createModelId(final PayrollNotesProperty argDto)
      throws Exception
  {
    PayrollNotesPropertyId id = new PayrollNotesPropertyId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setPartyId(argDto.getPartyId());
    id.setWeekEndingDate(argDto.getWeekEndingDate());
    id.setNoteSeq(argDto.getNoteSeq());
    id.setPropertyCode(argDto.getPropertyCode());
    return id;
  }


  public IPayrollNotesProperty dtoToModel(final PayrollNotesProperty argDto)
      throws Exception
  {
    return dtoToModel(argDto, null, null);
  }


  public IPayrollNotesProperty dtoToModel(final PayrollNotesProperty argDto,
      final IPayrollNotesProperty argModel, final PayrollNotesPropertyId argModelId)
      throws Exception
  {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }


  @SuppressWarnings("unchecked")
  protected IPayrollNotesProperty dtoToModelImpl(final PayrollNotesProperty argDto,
      final IPayrollNotesProperty argModel, final PayrollNotesPropertyId argModelId)
      throws Exception
  {
    if (argDto == null)
    {
      return null;
    }
    // The note mapper passes the id it already used for its map lookup.
    PayrollNotesPropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
    IPayrollNotesProperty theModel = argModel;

    /** Procure the model when none was passed in */
    if (theModel == null)
    {
      // Reached when the note had no existing child with this id.
      theModel = procureModel(modelId, IPayrollNotesProperty.class);
    }

    /** Copy the common data with the superclass */
    super.dtoToModelImpl(argDto, theModel, modelId);

    // Casts throw ClassCastException unless the model's DAO is a PayrollNotesPropertyDAO.
    final PayrollNotesPropertyDAO theDao = ((PayrollNotesPropertyDAO) ((IDataModelImpl) theModel)
        .getDAO());
    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setPartyId(argDto.getPartyId());
    theDao.setWeekEndingDate(argDto.getWeekEndingDate());
    theDao.setNoteSeq(argDto.getNoteSeq());
    theDao.setPropertyCode(argDto.getPropertyCode());
    // The type and all three value slots are copied as they are, nulls included.
    theDao.setType(argDto.getType());
    theDao.setStringValue(argDto.getStringValue());
    theDao.setDateValue(argDto.getDateValue());
    theDao.setDecimalValue(argDto.getDecimalValue());

    return theModel;
  }


  public PayrollNotesProperty modelToDto(final IPayrollNotesProperty argModel)
      throws Exception
  {
    return modelToDtoImpl(argModel, null);
  }


  protected PayrollNotesProperty modelToDtoImpl(final IPayrollNotesProperty argModel,
      PayrollNotesProperty argDto) throws Exception
  {
    if (argModel == null)
    {
      return null;
    }

    // With no DTO given, a new one is created; a supplied DTO is filled in place.
    if (argDto == null)
    {
      argDto = new PayrollNotesProperty();
    }
    super.modelToDtoImpl(argModel, argDto);

    final PayrollNotesPropertyDAO theDao = ((PayrollNotesPropertyDAO) ((IDataModelImpl) argModel)
        .getDAO());
    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setPartyId(theDao.getPartyId());
    argDto.setWeekEndingDate(theDao.getWeekEndingDate());
    argDto.setNoteSeq(theDao.getNoteSeq());
    argDto.setPropertyCode(theDao.getPropertyCode());
    argDto.setType(theDao.getType());
    argDto.setStringValue(theDao.getStringValue());
    argDto.setDateValue(theDao.getDateValue());
    argDto.setDecimalValue(theDao.getDecimalValue());

    return argDto;
  }
}
