/*
 * Copies a line item association modifier property between its DTO and its data model in both
 * directions, field by field. dtoToModel resolves an id, obtains or reuses a model, runs the base
 * mapper step, and then writes every DTO field into the model's DAO. modelToDto does the reverse,
 * reading each field back from the DAO into a new or supplied DTO. All callers share the single
 * instance that getInstance returns.
 */
package dtv.xst.cleandtomapper.trl;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.trl.LineItemAssociationModifierProperty;
import dtv.xst.dao.trl.ILineItemAssociationModifierProperty;
import dtv.xst.dao.trl.LineItemAssociationModifierPropertyId;
import dtv.xst.dao.trl.impl.LineItemAssociationModifierPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperLineItemAssociationModifierProperty extends AbstractCleanDTOMapper {

  /**
   * Holds the shared instance; it stays null until the first getInstance call, and in this class
   * it is only ever set through compareAndSet.
   */
  private static AtomicReference<MapperLineItemAssociationModifierProperty> ATOMICINSTANCE =
      new AtomicReference<>();

  /**
   * If two threads both see null, each builds a mapper, but only one compareAndSet succeeds; the
   * loser drops its own object and returns the winner's, so every caller gets the same instance.
   */
  public static MapperLineItemAssociationModifierProperty getInstance() {
    MapperLineItemAssociationModifierProperty mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperLineItemAssociationModifierProperty();
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }

  /**
   * Builds a new id from the eight key fields of the DTO on every call. It has no null check, so a
   * null DTO throws here, while dtoToModelImpl screens out null before calling it.
   */
  public LineItemAssociationModifierPropertyId createModelId(LineItemAssociationModifierProperty argDto) throws Exception {
      final LineItemAssociationModifierPropertyId id = new LineItemAssociationModifierPropertyId();
      
      id.setOrganizationId(argDto.getOrganizationId());
      id.setRetailTransactionLineItemSequence(argDto.getRetailTransactionLineItemSequence());
      id.setRetailLocationId(argDto.getRetailLocationId());
      id.setBusinessDate(argDto.getBusinessDate());
      id.setWorkstationId(argDto.getWorkstationId());
      id.setTransactionSequence(argDto.getTransactionSequence());
      id.setLineItemAssociationModifierSequence(argDto.getLineItemAssociationModifierSequence());
      id.setPropertyCode(argDto.getPropertyCode());
      
      return id;
  }

  public ILineItemAssociationModifierProperty dtoToModel(LineItemAssociationModifierProperty argDto) throws Exception {
    return dtoToModel(argDto, null, null);
  }

  public ILineItemAssociationModifierProperty dtoToModel(LineItemAssociationModifierProperty argDto, ILineItemAssociationModifierProperty argModel, LineItemAssociationModifierPropertyId argModelId) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  protected ILineItemAssociationModifierProperty dtoToModelImpl(LineItemAssociationModifierProperty argDto, ILineItemAssociationModifierProperty argModel, LineItemAssociationModifierPropertyId argModelId) throws Exception {

    if (argDto == null)
      return null;

    // A caller-supplied id takes precedence, so the DTO's key fields are read for the id only when
    // none was given.
    LineItemAssociationModifierPropertyId modelId = (argModelId != null) ?
            argModelId : createModelId(argDto);
    
    // A model passed in is updated in place; only when none is given is one obtained for the
    // resolved id.
    if (argModel == null)
      argModel = procureModel(modelId, ILineItemAssociationModifierProperty.class);

    // The base step runs before the field writes below, so for any field written both there and
    // here, the values set below are the ones left on the DAO.
    super.dtoToModelImpl(argDto, argModel, modelId);

    // The model must be an IDataModelImpl whose DAO is this DAO class, otherwise the casts throw
    // ClassCastException.
    LineItemAssociationModifierPropertyDAO theDao = (LineItemAssociationModifierPropertyDAO)((IDataModelImpl)argModel).getDAO();
      
    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setRetailTransactionLineItemSequence(argDto.getRetailTransactionLineItemSequence());
    theDao.setRetailLocationId(argDto.getRetailLocationId());
    theDao.setBusinessDate(argDto.getBusinessDate());
    theDao.setWorkstationId(argDto.getWorkstationId());
    theDao.setTransactionSequence(argDto.getTransactionSequence());
    theDao.setLineItemAssociationModifierSequence(argDto.getLineItemAssociationModifierSequence());
    theDao.setPropertyCode(argDto.getPropertyCode());
    // After the key fields, the type and the string, date and decimal values are copied as they
    // stand, with no check that the value matches the type.
    theDao.setType(argDto.getType());
    theDao.setStringValue(argDto.getStringValue());
    theDao.setDateValue(argDto.getDateValue());
    theDao.setDecimalValue(argDto.getDecimalValue());

    return argModel;
  }

  public LineItemAssociationModifierProperty modelToDto(ILineItemAssociationModifierProperty argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }

  /**
   * Fills the DTO passed in, or a new one when it is null. The public modelToDto always passes
   * null, so it always gets a new DTO.
   */
  protected LineItemAssociationModifierProperty modelToDtoImpl(ILineItemAssociationModifierProperty argModel, LineItemAssociationModifierProperty argDto) throws Exception {

    if (argModel == null) {
      return null;
    }

    if (argDto == null) {
      argDto = new LineItemAssociationModifierProperty();
    }

    super.modelToDtoImpl(argModel, argDto);

    // Every field is read straight from the DAO, with the same cast requirement as in
    // dtoToModelImpl.
    LineItemAssociationModifierPropertyDAO theDao = (LineItemAssociationModifierPropertyDAO)((IDataModelImpl)argModel).getDAO();
      
    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setRetailTransactionLineItemSequence(theDao.getRetailTransactionLineItemSequence());
    argDto.setRetailLocationId(theDao.getRetailLocationId());
    argDto.setBusinessDate(theDao.getBusinessDate());
    argDto.setWorkstationId(theDao.getWorkstationId());
    argDto.setTransactionSequence(theDao.getTransactionSequence());
    argDto.setLineItemAssociationModifierSequence(theDao.getLineItemAssociationModifierSequence());
    argDto.setPropertyCode(theDao.getPropertyCode());
    argDto.setType(theDao.getType());
    argDto.setStringValue(theDao.getStringValue());
    argDto.setDateValue(theDao.getDateValue());
    argDto.setDecimalValue(theDao.getDecimalValue());

    return argDto;
  }
}
